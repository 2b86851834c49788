package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/** The tenant's logo, loaded from its URL by Coil. */
@Composable
fun TenantLogo(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier)
}
