// Stands for CameraX's imagecapture.ProcessingRequest (package-private there): a its request id.
package y

class l_2(@JvmField val a: Int)
