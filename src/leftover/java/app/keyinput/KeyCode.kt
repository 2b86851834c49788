/*
 * Wraps a raw Long key code in an inline value class, and its companion runs a long series of
 * g0_2.a and KeyCodeGroups.createKeys calls with integer arguments. Kotlin runs the companion's
 * property initializers and init blocks once, in source order, when the companion is first
 * initialized. Touching any named key such as Enter therefore triggers every call in the file.
 * Only twelve results are kept: Back, the five Dpad properties, Tab, Enter, Escape, PageUp,
 * PageDown and NumpadEnter. Every other call's result is dropped.
 */
package app.keyinput

import A.g0_2

import keycodes.KeyCodeGroups

@JvmInline
value class KeyCode(val code: Long) {
    /**
     * For example, a code of 66 prints as "Key code: 66".
     */
    override fun toString(): String {
        val result = "Key code: " + code
        return result
    }

    /**
     * The calls are not in numeric order: g0_2.a(112) runs before Escape = g0_2.a(111), and 5 is
     * the last argument of the second createKeys call. Moving a block or property changes the
     * order in which these calls run.
     */
    companion object {
        // Key codes created without being kept.
        init {
            g0_2.a(0)
            g0_2.a(1)
            g0_2.a(2)
            g0_2.a(3)
        }

        val Back = g0_2.a(4)

        init {
            // Every createKeys call in this companion passes exactly five integers.
            KeyCodeGroups.createKeys(259, 260, 261, 262, 263)
            KeyCodeGroups.createKeys(280, 281, 282, 283, 5)
            g0_2.a(6)
        }

        /**
         * The five Dpad properties sit together between two init blocks, so their arguments 19
         * through 23 run consecutively and in that order.
         */
        val DpadUp = g0_2.a(19)
        val DpadDown = g0_2.a(20)
        val DpadLeft = g0_2.a(21)
        val DpadRight = g0_2.a(22)
        val DpadCenter = g0_2.a(23)

        init {
            KeyCodeGroups.createKeys(268, 269, 270, 271, 24)
            KeyCodeGroups.createKeys(25, 26, 27, 28, 7)
            KeyCodeGroups.createKeys(8, 9, 10, 11, 12)
            KeyCodeGroups.createKeys(13, 14, 15, 16, 81)
            KeyCodeGroups.createKeys(69, 17, 70, 18, 29)
            KeyCodeGroups.createKeys(30, 31, 32, 33, 34)
            KeyCodeGroups.createKeys(35, 36, 37, 38, 39)
            KeyCodeGroups.createKeys(40, 41, 42, 43, 44)
            KeyCodeGroups.createKeys(45, 46, 47, 48, 49)
            KeyCodeGroups.createKeys(50, 51, 52, 53, 54)
            KeyCodeGroups.createKeys(55, 56, 57, 58, 59)
            g0_2.a(60)
        }

        val Tab = g0_2.a(61)

        init {
            g0_2.a(62)
            g0_2.a(63)
            g0_2.a(64)
            g0_2.a(65)
        }

        val Enter = g0_2.a(66)

        init {
            g0_2.a(67)
            g0_2.a(112)
        }

        val Escape = g0_2.a(111)

        init {
            KeyCodeGroups.createKeys(113, 114, 115, 116, 117)
            KeyCodeGroups.createKeys(118, 119, 120, 121, 122)
            KeyCodeGroups.createKeys(123, 124, 277, 278, 279)
            KeyCodeGroups.createKeys(68, 71, 72, 76, 73)
            KeyCodeGroups.createKeys(74, 75, 77, 78, 79)
            g0_2.a(80)
            g0_2.a(82)
            g0_2.a(83)
            g0_2.a(84)
        }

        val PageUp = g0_2.a(92)
        val PageDown = g0_2.a(93)

        init {
            KeyCodeGroups.createKeys(94, 95, 96, 97, 98)
            KeyCodeGroups.createKeys(99, 100, 101, 102, 103)
            KeyCodeGroups.createKeys(104, 105, 106, 107, 108)
            KeyCodeGroups.createKeys(109, 110, 188, 189, 190)
            KeyCodeGroups.createKeys(191, 192, 193, 194, 195)
            KeyCodeGroups.createKeys(196, 197, 198, 199, 200)
            KeyCodeGroups.createKeys(201, 202, 203, 125, 131)
            KeyCodeGroups.createKeys(132, 133, 134, 135, 136)
            KeyCodeGroups.createKeys(137, 138, 139, 140, 141)
            KeyCodeGroups.createKeys(142, 143, 144, 145, 146)
            KeyCodeGroups.createKeys(147, 148, 149, 150, 151)
            KeyCodeGroups.createKeys(152, 153, 154, 155, 156)
            g0_2.a(157)
            g0_2.a(158)
            g0_2.a(159)
        }

        val NumpadEnter = g0_2.a(160)

        init {
            KeyCodeGroups.createKeys(161, 162, 163, 126, 127)
            KeyCodeGroups.createKeys(85, 86, 130, 87, 88)
            KeyCodeGroups.createKeys(89, 90, 128, 222, 129)
            KeyCodeGroups.createKeys(226, 272, 273, 274, 275)
            KeyCodeGroups.createKeys(91, 164, 165, 166, 167)
            KeyCodeGroups.createKeys(168, 169, 170, 171, 172)
            KeyCodeGroups.createKeys(173, 174, 175, 176, 177)
            KeyCodeGroups.createKeys(178, 179, 180, 181, 182)
            KeyCodeGroups.createKeys(183, 184, 185, 186, 187)
            KeyCodeGroups.createKeys(204, 205, 206, 207, 208)
            KeyCodeGroups.createKeys(209, 210, 211, 212, 213)
            KeyCodeGroups.createKeys(214, 215, 216, 217, 218)
            KeyCodeGroups.createKeys(219, 220, 221, 223, 224)
            KeyCodeGroups.createKeys(276, 225, 229, 230, 231)
            KeyCodeGroups.createKeys(232, 233, 234, 235, 236)
            KeyCodeGroups.createKeys(237, 238, 239, 240, 241)
            KeyCodeGroups.createKeys(242, 243, 244, 245, 246)
            KeyCodeGroups.createKeys(247, 248, 249, 250, 251)
            KeyCodeGroups.createKeys(252, 253, 254, 255, 256)
            KeyCodeGroups.createKeys(257, 258, 264, 265, 266)
            KeyCodeGroups.createKeys(267, 284, 285, 286, 287)
            // The call with 288 is the last step of the companion's initialization.
            g0_2.a(288)
        }
    }
}
