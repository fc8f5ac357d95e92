// Stand-in under the release build's shrunk name for io.reactivex.Scheduler: Kotlin files keep their lines through this alias.
package d.b

typealias r = io.reactivex.Scheduler
