/*
 * Renders a certificate detail screen in Jetpack Compose from a State<CertificationUiModel>,
 * showing content, an error placeholder or a loading spinner depending on the current model. The
 * content path is a scrolling column with three parts: a layered header, a read-more summary
 * inflated from an XML layout, and download and share buttons. The header places the back button,
 * the certificate name and a details card over a 320dp image or a blank band. The callbacks are
 * handed down unchanged, and each button passes its ButtonSkeleton url to its callback at click
 * time. Preview functions render the pieces with sample data.
 */
package com.m360.android.certificate.ui.user

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.m360.android.design.ReadMoreTextView
import com.m360.android.design.R
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.image.rememberMediaContentPainter
import com.m360.mobile.certificate.ui.image.CertificateImage
import com.m360.mobile.certificate.ui.user.ButtonSkeleton
import com.m360.mobile.certificate.ui.user.CertificationUiModel
import com.m360.mobile.certificate.ui.user.Headlines
import com.m360.mobile.certificate.ui.user.Summary
import java.util.Locale

/**
 * Reading state.value inside the composition means each new model triggers recomposition;
 * onRestart is used only by the error placeholder, and onBack only by the header's back button.
 */
@Composable
public fun CertificateDetailView(
    state: State<CertificationUiModel>,
    onDownload: (String) -> Unit,
    onShare: (String) -> Unit,
    onRestart: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(color = M360Theme.colors.backgroundApp),
        contentAlignment = Alignment.Center,
    ) {
        // Binding the snapshot to value reads the state once and lets each branch smart-cast it;
        // any other subtype hits else and leaves only the themed background box.
        when (val value = state.value) {
            is CertificationUiModel.Content -> ContentView(
                content = value,
                onBack = onBack,
                onDownload = onDownload,
                onShare = onShare,
                modifier = Modifier.fillMaxSize(),
            )
            is CertificationUiModel.Error -> ErrorPlaceholderView(value.error, onRestart)
            is CertificationUiModel.Loading -> LoadingView()
            else -> Unit
        }
    }
}

@Composable
private fun ContentView(
    content: CertificationUiModel.Content,
    onBack: () -> Unit,
    onDownload: (String) -> Unit,
    onShare: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxHeight with verticalScroll lets a long summary scroll; spacedBy puts 24dp between
    // every pair of children, including before the trailing Spacer.
    Column(
        modifier = modifier
            .background(M360Theme.colors.alabaster)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        ContentHeader(content, onBack)

        ReadMoreView(
            text = content.summary.text,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        // testTagsAsResourceId exposes the "download" test tag as a resource id, so UI automation
        // tools can find the button; the same applies to "share" below.
        ButtonWithIcon(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("download"),
            icon = content.download.icon,
            buttonText = content.download.title,
            onClick = { onDownload.invoke(content.download.url) },
        )

        ButtonWithIcon(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("share"),
            icon = content.share.icon,
            buttonText = content.share.title,
            onClick = { onShare.invoke(content.share.url) },
        )

        // This zero-size Spacer still gets the 24dp spacedBy gap above it, so it leaves 24dp of
        // empty space under the share button at the end of the scroll.
        Spacer(modifier = Modifier)
    }
}

@Composable
private fun ContentHeader(
    content: CertificationUiModel.Content,
    onBack: () -> Unit,
) {
    // Box draws children in order, so the header image is at the back and the card on top; the
    // children are placed by top padding rather than arrangement. The name sits at 96dp, inside
    // the 320dp image, and the card starts at 300dp, overlapping the image's bottom 20dp.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Text over the image is white, otherwise the regular dark color
        val textColor =
            if (content.headlines.image != null) M360Theme.colors.white else M360Theme.colors.onBackgroundNight
        Header(content)
        IconButton(onClick = onBack) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = stringResource(R.string.back),
                tint = textColor
            )
        }
        // Certificate name
        Text(
            text = content.headlines.certificateName,
            color = textColor,
            style = M360Theme.typography.titleBigBold,
            modifier = Modifier.padding(start = 16.dp, top = 96.dp)
        )
        // Card
        CertificateCard(
            deliveryDate = content.headlines.deliveryDate,
            certificationAuthority = content.headlines.certificationAuthority,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 300.dp)
        )
    }
}

/**
 * Both branches use the same 320dp full-width white modifier, so the name and the card offsets
 * line up whether or not an image exists.
 */
@Composable
private fun Header(content: CertificationUiModel.Content) {
    val image: CertificateImage? = content.headlines.image
    val mod = Modifier
        .height(320.dp)
        .fillMaxWidth()
        .background(Color.White)
    if (image != null) {
        // FillHeight scales the image, keeping its aspect ratio, until it is 320dp tall; where the
        // scaled width falls short, the white background shows.
        Image(
            painter = rememberMediaContentPainter(image.mediaContent),
            contentDescription = content.headlines.certificateName,
            modifier = mod,
            contentScale = ContentScale.FillHeight
        )
    } else {
        Box(mod)
    }
}

/**
 * With image = null, this preview shows the blank header band and the dark text color; the empty
 * urls reach nothing because the callbacks are no-ops.
 */
@Preview(device = Devices.PIXEL_3)
@Composable
private fun CertificateDetailPreview() {
    M360Theme {
        ContentView(
            content = CertificationUiModel.Content(
                headlines = Headlines(
                    certificateName = "Boot Camp : Objective-C",
                    deliveryDate = "Delivered: \"29 June 2019\"",
                    certificationAuthority = "End of training: \"4 hours of course",
                    image = null
                ),
                summary = Summary(text = "Une certification est encore un exemple de description que j'ai pris."),
                download = ButtonSkeleton("Telecharger ce certificat", R.drawable.ic_download_small, ""),
                share = ButtonSkeleton("Partager ce certificat", R.drawable.icon_share, "")
            ),
            onBack = {},
            onDownload = {},
            onShare = {}
        )
    }
}

/**
 * Modifier order matters here: the caller's padding comes first, so fillMaxWidth takes the
 * remaining width, 32dp less with 16dp on each side. The border and the background share the 8dp
 * rounded shape, and the final 16dp padding lies inside the white area.
 */
@Composable
private fun CertificateCard(
    deliveryDate: String,
    certificationAuthority: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                M360Theme.colors.alto,
                shape = RoundedCornerShape(8.dp)
            )
            .background(M360Theme.colors.white, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Top)
    ) {
        Text(
            text = stringResource(id = com.m360.android.certificate.R.string.certification_detailed_title),
            color = M360Theme.colors.onBackgroundNight,
            style = M360Theme.typography.paragraphBigBold,
        )
        // The delivery date and the authority strings are shown exactly as given, in the same
        // small style and color.
        Text(
            text = deliveryDate,
            color = M360Theme.colors.star,
            style = M360Theme.typography.paragraphSmallRegular,
        )
        Text(
            text = certificationAuthority,
            color = M360Theme.colors.star,
            style = M360Theme.typography.paragraphSmallRegular,
        )
    }
}

/**
 * Shows the card alone with 32dp of padding on every side.
 */
@Preview
@Composable
private fun CertCardPreview() {
    M360Theme {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            CertificateCard(
                "Delivered: '29 June 2019'",
                "End of training: 4 hours of course",
                Modifier.padding(all = 32.dp)
            )
        }
    }
}

/**
 * Hosts a classic ReadMoreTextView through AndroidView. The text is written only in factory, which
 * runs when the view is created, and update does nothing, so the view keeps the text from the
 * composition that created it.
 */
@Composable
private fun ReadMoreView(text: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            val inflater = LayoutInflater.from(context)
            val root =
                inflater.inflate(
                    com.m360.android.certificate.R.layout.activity_read_more,
                    null,
                    false
                )
            root.findViewById<ReadMoreTextView>(com.m360.android.certificate.R.id.read_more_text_view)
                .setText(text)
            root
        },
        modifier = modifier,
        update = {}
    )
}

/**
 * Uses a string from the design module as sample text for the read-more view.
 */
@Preview
@Composable
private fun SeeMorePreview() {
    M360Theme {
        ReadMoreView(
            text = stringResource(id = R.string.android_m360_catalog_book_detail_read_more_header),
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Centers the button in a full-size box with 32dp of horizontal padding.
 */
@Composable
@Preview
private fun ButtonWithIconPreview() {
    M360Theme {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            ButtonWithIcon(
                Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 32.dp),
                icon = R.drawable.ic_download_small,
                buttonText = "Download My Certificate",
                onClick = {}
            )
        }
    }
}

/**
 * The caller's padding is applied before clickable and shadow, so the touch area and the shadow
 * cover only the inner card, not the 16dp margins; the background's horizontal padding keeps the
 * text and the icon 16dp from the edges.
 */
@Composable
private fun ButtonWithIcon(
    modifier: Modifier,
    icon: Int,
    buttonText: String,
    onClick: () -> Unit,
) {
    // SpaceBetween with three children pins the text to the start and the icon to the end, with
    // the empty Spacer midway between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .shadow(16.dp, RoundedCornerShape(8.dp))
            .background(
                color = M360Theme.colors.white,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Locale.ROOT makes the upper-casing independent of the device language, so "Download My
        // Certificate" always becomes "DOWNLOAD MY CERTIFICATE"; the 16dp vertical padding sets
        // the row's height.
        Text(
            text = buttonText.uppercase(Locale.ROOT),
            color = M360Theme.colors.blueSky,
            style = M360Theme.typography.actionSemibold,
            modifier = Modifier.padding(vertical = 16.dp)
        )
        Spacer(modifier = Modifier)
        // The icon is drawn at 20dp whatever the drawable's size, and its content description
        // repeats the original, non-uppercased button text.
        Image(
            painter = painterResource(icon),
            contentDescription = buttonText,
            modifier = Modifier.size(20.dp)
        )
    }
}
