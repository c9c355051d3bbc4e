// Stands for retrofit2.Converter under its shrunken name: p is convert.
package y5

import retrofit2.Converter

interface m_2<F, T> : Converter<F, T> {
    fun p(value: F): T

    override fun convert(value: F): T? = p(value)
}
