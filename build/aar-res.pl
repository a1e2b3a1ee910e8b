#!/usr/bin/perl
# Rewrites one XML file of a library's res so that Debian's aapt (older than the AARs) reads it.
# Usage: aar-res.pl MACROS_FILE FILE; prints the rewritten file.
use strict; use warnings;
my ($macros_file, $file) = @ARGV;
my %macro;
open my $m, '<', $macros_file or die $!;
while (<$m>) { $macro{$1} = $2 if /<macro name="([^"]+)">([^<]*)<\/macro>/ }
close $m;
open my $in, '<', $file or die $!;
my (%seen, $in_styleable);
while (my $line = <$in>) {
  next if $line =~ /<macro /;
  next if $line =~ /<(item|attr)[^>]*name="android:lStar"/;
  $line =~ s/\s*android:lStar="[^"]*"//g;
  for (1 .. 5) { last unless $line =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/e }
  $line =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  $line =~ s/"\@id\//"\@+id\//g;
  $line =~ s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
  $line =~ s/<dimen name="([^"]+)">(-?[\d.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
  if ($line =~ /<declare-styleable/) { $in_styleable = 1; %seen = () }
  if ($in_styleable && $line =~ /^\s*<attr [^>]*name="([^"]+)"/) {
    my $attr = $1;
    if ($seen{$attr}++) {
      # Drop the repeated attribute (and its enum/flag body, if any).
      unless ($line =~ /\/>\s*$/) { while (my $skip = <$in>) { last if $skip =~ /<\/attr>/ } }
      next;
    }
  }
  $in_styleable = 0 if $line =~ /<\/declare-styleable>/;
  print $line;
}
