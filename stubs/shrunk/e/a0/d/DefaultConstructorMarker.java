// Temporary stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name, only so that
// base/TransactionTypeFormatter.java (owned elsewhere; its import is not repointed yet) compiles unchanged.
// Delete this file once that import reads kotlin.jvm.internal.DefaultConstructorMarker.
package e.a0.d;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
