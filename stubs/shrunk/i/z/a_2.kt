// Stand-in under the release build's shrunk name for retrofit2.http.Body: Kotlin files keep their lines through this alias.
package i.z

typealias a_2 = retrofit2.http.Body
