// Stand-in under the release build's shrunk name for retrofit2.http.GET: Kotlin files keep their lines through this alias.
package i.z

typealias f_2 = retrofit2.http.GET
