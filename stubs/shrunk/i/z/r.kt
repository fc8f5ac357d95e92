// Stand-in under the release build's shrunk name for retrofit2.http.Path: Kotlin files keep their lines through this alias.
package i.z

typealias r = retrofit2.http.Path
