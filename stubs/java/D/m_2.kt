// Stands for java.lang.Runnable.
package D

typealias m_2 = Runnable
