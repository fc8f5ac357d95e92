// Stand-in under the release build's shrunk name for retrofit2.http.Query: Kotlin files keep their lines through this alias.
package i.z

typealias s = retrofit2.http.Query
