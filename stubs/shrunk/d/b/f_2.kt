// Stand-in under the release build's shrunk name for io.reactivex.Flowable: Kotlin files keep their lines through this alias.
package d.b

typealias f_2<T> = io.reactivex.Flowable<T>
