// Stands for PointerInteropFilter's pointer filter state (private there): c is whether touches go to the view (1 unknown, 2 yes, 3 no); built with a range and a list's content, for foundation's NearestRangeKeyIndexMap (internal there).
package M0

class z_2() {
    var c = 1

    /**
     * Range and content are ignored here, while NearestRangeKeyIndexMap builds its key-to-index
     * map from them.
     */
    constructor(range: IntRange, content: Any?) : this()
}
