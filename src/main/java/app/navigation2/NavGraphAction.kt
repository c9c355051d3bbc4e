/*
 * Single-argument builder lambdas that configure navigation options, pop-up behavior or argument
 * types, chosen by switchId. The companion holds one shared instance per switch so graph code can
 * pass them as builder blocks. The instances hold no state besides switchId, so one instance can
 * be reused across calls.
 */
package app.navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

/**
 * arity is handed to Lambda and every companion instance uses 1. switchId alone selects the
 * branch.
 */
class NavGraphAction(
    arity: Int,
    private val switchId: Int
) : Lambda<Unit>(arity), Function1<Any?, Unit> {

    override fun invoke(builder: Any?): Unit {
        when (switchId) {
            0 -> {
                val options = builder as NavOptionsBuilder
                // Branches 0 and 1 set the same flag, so SINGLE_TOP and SINGLE_TOP_ALT behave
                // identically.
                options.launchSingleTop = true
            }

            1 -> {
                val options = builder as NavOptionsBuilder
                options.launchSingleTop = true
            }

            2 -> {
                val popUpTo = builder as PopUpToBuilder
                // Requests that the popped destinations' state be saved.
                popUpTo.saveState = true
            }

            3 -> {
                val argument = builder as NavArgumentBuilder
                // An absent boolean argument reads as false.
                argument.type = NavType.BoolType
                argument.defaultValue = false
            }

            4 -> {
                val argument = builder as NavArgumentBuilder
                // A string argument that may be omitted or passed as null.
                argument.type = NavType.StringType
                argument.nullable = true
            }

            5 -> {
                val argument = builder as NavArgumentBuilder
                // Branches 5 and 6 both give a Long type with no default and no nullability, so
                // the argument must be supplied.
                argument.type = NavType.LongType
            }

            else -> {
                val argument = builder as NavArgumentBuilder
                argument.type = NavType.LongType
            }
        }
    }

    companion object {
        @JvmField
        val SINGLE_TOP = NavGraphAction(1, 0)

        @JvmField
        val SINGLE_TOP_ALT = NavGraphAction(1, 1)

        @JvmField
        val POP_UP_TO_SAVE_STATE = NavGraphAction(1, 2)

        @JvmField
        val BOOL_ARGUMENT = NavGraphAction(1, 3)

        @JvmField
        val NULLABLE_STRING_ARGUMENT = NavGraphAction(1, 4)

        @JvmField
        val LONG_ARGUMENT = NavGraphAction(1, 5)

        @JvmField
        val LONG_ARGUMENT_ALT = NavGraphAction(1, 6)
    }
}
