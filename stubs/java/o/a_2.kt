// Stands for androidx.customview.poolingcontainer.PoolingContainerListener.
package o

typealias a_2 = androidx.customview.poolingcontainer.PoolingContainerListener
