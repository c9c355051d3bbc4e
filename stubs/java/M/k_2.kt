// Stands for CameraX's StreamSharing (its members private there): d its sharing node's handler.
package M

class k_2(@JvmField val d: Any?)
