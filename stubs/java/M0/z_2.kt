// Stands for PointerInteropFilter's pointer filter state (private there): c is whether touches go to the view (1 unknown, 2 yes, 3 no).
package M0

class z_2 {
    var c = 1
}
