// Stand-in under the release build's shrunk name for androidx.lifecycle.MutableLiveData: Kotlin files keep their
// lines through this alias (its members are mended in place: a() = getValue, a(x) = postValue, b(x) = setValue).
package androidx.lifecycle

typealias n<T> = androidx.lifecycle.MutableLiveData<T>
