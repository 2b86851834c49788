package app.theme

/** Window width classes that the screens lay out by. */
enum class WindowSizeClass { COMPACT, MEDIUM, EXPANDED }
