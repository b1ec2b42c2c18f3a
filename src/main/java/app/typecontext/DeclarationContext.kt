/*
 * A context tied to a declaration descriptor. It passes the receiver type and type context to
 * ContextBase and prints the declaration in toString.
 */
package app.typecontext

class DeclarationContext(
    val declaration: DeclarationDescriptor,
    receiverType: ReceiverType,
    override val scope: Name?,
    typeContext: TypeContext?
) : ContextBase(receiverType, typeContext), ContextProvider {
    override fun toString(): String {
        return "Cxt { $declaration }"
    }
}
