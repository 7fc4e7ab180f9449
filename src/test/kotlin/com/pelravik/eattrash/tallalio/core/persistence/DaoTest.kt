/*
 * Runs the account and draft DAOs against a database from createAppDatabase(null), closed after
 * each test. It checks that replacing the active account leaves one active account, and that
 * drafts page by offset and limit.
 */
package com.pelravik.eattrash.tallalio.core.persistence

import com.pelravik.eattrash.tallalio.core.persistence.entities.*
import kotlin.test.*
import kotlinx.coroutines.runBlocking

class DaoTest {
    private val db = createAppDatabase(null)

    @AfterTest
    fun tearDown() = db.close()

    @Test
    fun replacingTheActiveAccountLeavesExactlyOneActive() =
        runBlocking {
            val dao = db.getAccountDao()
            dao.insert(AccountEntity(handle = "alice@one", active = true))
            dao.insert(AccountEntity(handle = "bob@two"))
            val alice = dao.getBy("alice@one")!!
            val bob = dao.getBy("bob@two")!!

            // With one argument, bob becomes the only active account, although alice was inserted
            // active.
            dao.replaceActive(bob)
            assertEquals(listOf("bob@two"), dao.getAll().filter { it.active }.map { it.handle })
            // With two accounts, the second ends active and the first doesn't, even though it is
            // passed with active set to true.
            dao.replaceActive(bob.copy(active = true), alice)
            assertEquals("alice@one", dao.getActive()?.handle)
            assertEquals(1, dao.getAll().count { it.active })

            dao.clearActive()
            assertEquals(null, dao.getActive())
        }

    @Test
    fun draftsArePagedByOffsetAndLimit() =
        runBlocking {
            val dao = db.getDraftDao()
            for (i in 1..5) dao.insert(DraftEntity(id = "d$i", text = "draft $i"))

            // Pages here follow insertion order; the last page, at offset 4, is shorter than the
            // limit.
            assertEquals(listOf("d1", "d2"), dao.getAll(offset = 0, limit = 2).map { it.id })
            assertEquals(listOf("d3", "d4"), dao.getAll(offset = 2, limit = 2).map { it.id })
            assertEquals(listOf("d5"), dao.getAll(offset = 4, limit = 2).map { it.id })
            assertEquals("draft 3", dao.getBy("d3")?.text)
        }
}
