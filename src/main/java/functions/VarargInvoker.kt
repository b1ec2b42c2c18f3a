package functions

import function.FunctionDelegate
import kotlin.jvm.internal.t_2

/** A function invoked with any number of arguments. */
public interface VarargInvoker : FunctionDelegate, t_2 {
    /**
     * Arguments arrive as one array; spread an existing array with *.
     */
    public operator fun invoke(vararg args: Any?): Any?
}
