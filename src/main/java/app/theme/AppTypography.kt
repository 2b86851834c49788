package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import androidx.compose.ui.unit.sp
import app.fenvelor.loyalty.R

object AppTypography {
    /**
     * One options object is shared by every font entry below, so changing it affects all three
     * families.
     */
    private val fontLoadingOptions = GoogleFont.Provider(
        providerAuthority = "com.google.android.gms.fonts",
        providerPackage = "com.google.android.gms",
        certificates = R.array.com_google_android_gms_fonts_certs
    )
    /**
     * This family and fontFamilies2 each list weights Normal, Medium, SemiBold and Bold.
     * fontFamilies3 lists only Normal, Medium and Bold.
     */
    private val fontFamilies = FontFamily(
        Font(
            googleFont = GoogleFont("Sora"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.Normal
        ),
        Font(
            googleFont = GoogleFont("Sora"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.Medium
        ),
        Font(
            googleFont = GoogleFont("Sora"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.SemiBold
        ),
        Font(
            googleFont = GoogleFont("Sora"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.Bold
        )
    )
    private val fontFamilies2 = FontFamily(
        Font(
            googleFont = GoogleFont("Plus Jakarta Sans"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.Normal
        ),
        Font(
            googleFont = GoogleFont("Plus Jakarta Sans"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.Medium
        ),
        Font(
            googleFont = GoogleFont("Plus Jakarta Sans"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.SemiBold
        ),
        Font(
            googleFont = GoogleFont("Plus Jakarta Sans"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.Bold
        )
    )
    /**
     * Unlike the other two families, this one is public.
     */
    val fontFamilies3 = FontFamily(
        Font(
            googleFont = GoogleFont("JetBrains Mono"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.Normal
        ),
        Font(
            googleFont = GoogleFont("JetBrains Mono"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.Medium
        ),
        Font(
            googleFont = GoogleFont("JetBrains Mono"),
            fontProvider = fontLoadingOptions,
            weight = FontWeight.Bold
        )
    )
    /**
     * Twelve named styles; displayMedium, displaySmall and headlineSmall keep their defaults. The
     * first six use fontFamilies at sizes 36, 28, 24, 20, 16 and 14. The next six use
     * fontFamilies2 at sizes 16, 14 and 12 (line heights 24, 20 and 16), then 14, 12 and 10.
     */
    val typography = Typography(
        displayLarge = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamilies, letterSpacing = (-0.5).sp),
        headlineLarge = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamilies, letterSpacing = (-0.3).sp),
        headlineMedium = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamilies, letterSpacing = (-0.2).sp),
        titleLarge = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamilies),
        titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamilies),
        titleSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamilies),
        bodyLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamilies2, lineHeight = 24.sp),
        bodyMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamilies2, lineHeight = 20.sp),
        bodySmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamilies2, lineHeight = 16.sp),
        labelLarge = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamilies2),
        labelMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamilies2),
        labelSmall = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamilies2)
    )

    // Styles built but never kept.
    init {
        // These three styles run after typography is built. They use fontFamilies3 at sizes 22, 15
        // and 11, including weight Bold, which that family lists.
        TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamilies3)
        TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamilies3)
        TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamilies3)
    }
}
