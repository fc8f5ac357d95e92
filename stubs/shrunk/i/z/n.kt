// Stand-in under the release build's shrunk name for retrofit2.http.POST: Kotlin files keep their lines through this alias.
package i.z

typealias n = retrofit2.http.POST
