// Stand-in under the release build's shrunk name for com.mikepenz.fastadapter.adapters.FastItemAdapter: Kotlin
// files keep their lines through this alias.
package c.f.a.u

typealias a_2<Item> = com.mikepenz.fastadapter.adapters.FastItemAdapter<Item>
