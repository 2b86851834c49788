package app.theme

/**
 * A top-level value built once when this file's class loads. Its arguments are positional.
 */
val ThemeSizes = I.D2_2(z.f_2.a(10), z.f_2.a(16), z.f_2.a(20), z.f_2.a(28), 1)
