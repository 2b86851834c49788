/*
 * Exposes a mutable list of t_2 values, empty on construction.
 */
package listing

import A3.t_2

class ItemList {
    val items = ArrayList<t_2>()
}
