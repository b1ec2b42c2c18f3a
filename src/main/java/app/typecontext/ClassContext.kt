/*
 * A context tied to a class descriptor. It passes the receiver type and type context to
 * ContextBase, and toString shows the type with the descriptor.
 */
package app.typecontext

class ClassContext(
    val classDescriptor: ClassDescriptor,
    receiverType: ReceiverType,
    override val scope: Name?,
    typeContext: TypeContext?
) : ContextBase(receiverType, typeContext), ContextProvider {
    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
