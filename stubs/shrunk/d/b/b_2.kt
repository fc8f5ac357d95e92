// Stand-in under the release build's shrunk name for io.reactivex.Completable: Kotlin files keep their lines through this alias.
package d.b

typealias b_2 = io.reactivex.Completable
