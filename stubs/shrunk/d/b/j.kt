// Stand-in under the release build's shrunk name for io.reactivex.Maybe: Kotlin files keep their lines through this alias.
package d.b

typealias j<T> = io.reactivex.Maybe<T>
