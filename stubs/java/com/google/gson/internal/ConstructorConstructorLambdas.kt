// Stands for the private lambdas of com.google.gson.internal.ConstructorConstructor: e(type) the Unsafe allocation, s(constructor) the no-args constructor call.
package com.google.gson.internal

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

object ConstructorConstructorLambdas {
    @JvmStatic
    fun e(type: Class<*>): Any = try {
        UnsafeAllocator.INSTANCE.newInstance(type)
    } catch (e: Exception) {
        throw RuntimeException("Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type may fix this problem.", e)
    }

    @JvmStatic
    fun s(constructor: Constructor<*>): Any = try {
        constructor.newInstance()
    } catch (e: InvocationTargetException) {
        throw RuntimeException("Failed to invoke constructor '$constructor' with no args", e.cause)
    } catch (e: ReflectiveOperationException) {
        throw RuntimeException("Failed to invoke constructor '$constructor' with no args", e)
    }
}
