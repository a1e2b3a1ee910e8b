/*
 * Wires DeepLinkResolverImpl with a rejecter, a transformer and eleven resolvers, one for each
 * kind of deep link, each held behind its own provider. Construction and create() only store the
 * thirteen providers. get() resolves every one of them, in declaration order, and passes the
 * results positionally to newInstance, which calls the constructor. No provider is skipped,
 * whatever link the resolver will later handle.
 */
package com.m360.android.navigation.deeplink.presenter.resolve;

import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ChallengeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkResolverImpl_Factory implements Factory<DeepLinkResolverImpl> {
  /**
   * Supplies the DeepLinkRejecter, itself built from a list of accepted domains by
   * DeepLinkRejecter_Factory.
   */
  private final Provider<DeepLinkRejecter> rejecterProvider;

  /**
   * Supplies the DeepLinkTransformer passed as the second constructor argument.
   */
  private final Provider<DeepLinkTransformer> transformerProvider;

  private final Provider<PostDeepLinkResolver> postResolverProvider;

  /**
   * Unlike its neighbours this type is named AuthenticatedResolver rather than
   * ...DeepLinkResolver, so search for it by that name when tracing the wiring.
   */
  private final Provider<AuthenticatedResolver> authenticatedResolverProvider;

  private final Provider<AccountCreationDeepLinkResolver> accountCreationResolverProvider;

  private final Provider<LikeDeepLinkResolver> likeResolverProvider;

  private final Provider<CourseDeepLinkResolver> courseResolverProvider;

  private final Provider<ProgramDeepLinkResolver> programResolverProvider;

  private final Provider<PathDeepLinkResolver> pathResolverProvider;

  private final Provider<ChallengeDeepLinkResolver> challengeResolverProvider;

  private final Provider<GroupDeepLinkResolver> groupResolverProvider;

  /**
   * Comes from the token subpackage while the other resolvers come from the resolver subpackage;
   * the import must change if either class moves.
   */
  private final Provider<TokenDeepLinkResolver> tokenResolverProvider;

  private final Provider<SafeLinkDeepLinkResolver> safeLinkResolverProvider;

  /**
   * All thirteen parameter types are distinct, so swapping two providers in a call to this
   * constructor is a compile error rather than a silent miswire.
   */
  public DeepLinkResolverImpl_Factory(Provider<DeepLinkRejecter> rejecterProvider,
      Provider<DeepLinkTransformer> transformerProvider,
      Provider<PostDeepLinkResolver> postResolverProvider,
      Provider<AuthenticatedResolver> authenticatedResolverProvider,
      Provider<AccountCreationDeepLinkResolver> accountCreationResolverProvider,
      Provider<LikeDeepLinkResolver> likeResolverProvider,
      Provider<CourseDeepLinkResolver> courseResolverProvider,
      Provider<ProgramDeepLinkResolver> programResolverProvider,
      Provider<PathDeepLinkResolver> pathResolverProvider,
      Provider<ChallengeDeepLinkResolver> challengeResolverProvider,
      Provider<GroupDeepLinkResolver> groupResolverProvider,
      Provider<TokenDeepLinkResolver> tokenResolverProvider,
      Provider<SafeLinkDeepLinkResolver> safeLinkResolverProvider) {
    this.rejecterProvider = rejecterProvider;
    this.transformerProvider = transformerProvider;
    this.postResolverProvider = postResolverProvider;
    this.authenticatedResolverProvider = authenticatedResolverProvider;
    this.accountCreationResolverProvider = accountCreationResolverProvider;
    this.likeResolverProvider = likeResolverProvider;
    this.courseResolverProvider = courseResolverProvider;
    this.programResolverProvider = programResolverProvider;
    this.pathResolverProvider = pathResolverProvider;
    this.challengeResolverProvider = challengeResolverProvider;
    this.groupResolverProvider = groupResolverProvider;
    this.tokenResolverProvider = tokenResolverProvider;
    this.safeLinkResolverProvider = safeLinkResolverProvider;
  }

  /**
   * Every call obtains all thirteen dependencies eagerly; if any provider throws, the instance is
   * not built and the providers after it in the list are never called.
   */
  @Override
  public DeepLinkResolverImpl get() {
    // Arguments are evaluated left to right, so the rejecter is obtained first, the transformer
    // second, then the eleven resolvers from post through safe link.
    return newInstance(rejecterProvider.get(), transformerProvider.get(), postResolverProvider.get(), authenticatedResolverProvider.get(), accountCreationResolverProvider.get(), likeResolverProvider.get(), courseResolverProvider.get(), programResolverProvider.get(), pathResolverProvider.get(), challengeResolverProvider.get(), groupResolverProvider.get(), tokenResolverProvider.get(), safeLinkResolverProvider.get());
  }

  /**
   * Equivalent to the public constructor; either path leaves every provider uncalled until get()
   * runs.
   */
  public static DeepLinkResolverImpl_Factory create(
      Provider<DeepLinkRejecter> rejecterProvider,
      Provider<DeepLinkTransformer> transformerProvider,
      Provider<PostDeepLinkResolver> postResolverProvider,
      Provider<AuthenticatedResolver> authenticatedResolverProvider,
      Provider<AccountCreationDeepLinkResolver> accountCreationResolverProvider,
      Provider<LikeDeepLinkResolver> likeResolverProvider,
      Provider<CourseDeepLinkResolver> courseResolverProvider,
      Provider<ProgramDeepLinkResolver> programResolverProvider,
      Provider<PathDeepLinkResolver> pathResolverProvider,
      Provider<ChallengeDeepLinkResolver> challengeResolverProvider,
      Provider<GroupDeepLinkResolver> groupResolverProvider,
      Provider<TokenDeepLinkResolver> tokenResolverProvider,
      Provider<SafeLinkDeepLinkResolver> safeLinkResolverProvider) {
    return new DeepLinkResolverImpl_Factory(rejecterProvider, transformerProvider, postResolverProvider, authenticatedResolverProvider, accountCreationResolverProvider, likeResolverProvider, courseResolverProvider, programResolverProvider, pathResolverProvider, challengeResolverProvider, groupResolverProvider, tokenResolverProvider, safeLinkResolverProvider);
  }

  /**
   * Parameter order mirrors the field order above and must stay in step with
   * DeepLinkResolverImpl's constructor when a resolver is added or removed, along with the field,
   * constructor, get() and create().
   */
  public static DeepLinkResolverImpl newInstance(DeepLinkRejecter rejecter,
      DeepLinkTransformer transformer, PostDeepLinkResolver postResolver,
      AuthenticatedResolver authenticatedResolver,
      AccountCreationDeepLinkResolver accountCreationResolver,
      LikeDeepLinkResolver likeResolver, CourseDeepLinkResolver courseResolver,
      ProgramDeepLinkResolver programResolver, PathDeepLinkResolver pathResolver,
      ChallengeDeepLinkResolver challengeResolver, GroupDeepLinkResolver groupResolver,
      TokenDeepLinkResolver tokenResolver, SafeLinkDeepLinkResolver safeLinkResolver) {
    // Each call returns a new resolver; any sharing of the thirteen dependencies between resolvers
    // depends entirely on what the providers return.
    return new DeepLinkResolverImpl(rejecter, transformer, postResolver, authenticatedResolver, accountCreationResolver, likeResolver, courseResolver, programResolver, pathResolver, challengeResolver, groupResolver, tokenResolver, safeLinkResolver);
  }
}
