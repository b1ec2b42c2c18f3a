/*
 * A type context for one class descriptor, whose type is the descriptor's default type. With no
 * enclosing scope, outer points to the scope itself, so outer is never null.
 */
package app.typecontext

open class ClassScope(
    val classDescriptor: ClassDescriptor,
    outer: ClassScope?
) : TypeContext, ClassifierHolder {

    val outer: ClassScope = outer ?: this
    val descriptor: ClassDescriptor = classDescriptor

    override val type: SimpleKotlinType
        get() = classDescriptor.defaultType

    final override val classifier: ClassDescriptor?
        get() = classDescriptor

    /**
     * The outer scope is ignored, so two scopes for the same class compare equal however they are
     * nested.
     */
    override fun equals(other: Any?): Boolean {
        return other is ClassScope && classDescriptor == other.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${type}}"
    }
}
