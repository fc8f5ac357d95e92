// Stand-in under the release build's shrunk name for io.reactivex.Single: Kotlin files keep their lines through this alias.
package d.b

typealias s<T> = io.reactivex.Single<T>
