/*
 * Private helpers match a function's name and parameter shape against toString, hashCode and
 * equals(Object). The public isBuiltinObjectMethod combines that signature match with the
 * containing-declaration test.
 */
package descriptors

private val FunctionDescriptor.isEqualsWithObjectParam: Boolean
    get() {
        // Only the first value parameter is inspected; if there is none, or its type is not a
        // SimpleType, the result is false.
        val parameter = this.valueParameters.firstOrNull()?.type as? SimpleType ?: return false
        val classifier = parameter.classifier
        // The classifier must be a class descriptor named exactly java.lang.Object; otherwise the
        // cast or fqNameOrNull gives null and the comparison is false.
        return (classifier as? ClassDescriptor)?.fqNameOrNull()?.asString() == "java.lang.Object"
    }

private fun FunctionDescriptor.isObjectMethodSignature(): Boolean {
    return when (name.asString()) {
        "toString" -> valueParameters.isEmpty()
        "hashCode" -> valueParameters.isEmpty()
        "equals" -> isEqualsWithObjectParam
        else -> false
    }
}

// True for toString(), hashCode() and equals(Object) whose containing declaration satisfies isAnyClass().
fun CallableMemberDescriptor.isBuiltinObjectMethod(): Boolean =
    containingDeclaration.isAnyClass() && this is FunctionDescriptor && isObjectMethodSignature()
