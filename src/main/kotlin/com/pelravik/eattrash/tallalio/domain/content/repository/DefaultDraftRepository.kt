/*
 * Stores drafts locally through the DAO, converting between entities and timeline entry models.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.persistence.dao.DraftDao
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.*
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultDraftRepository(
    private val draftDao: DraftDao,
) : DraftRepository {
    // Pages are zero-based, so page 2 with a limit of 20 reads from offset 40.
    override suspend fun getAll(
        page: Int,
        limit: Int,
    ): List<TimelineEntryModel> = draftDao.getAll(offset = page * limit, limit = limit).map { it.toModel() }

    override suspend fun getBy(id: String): TimelineEntryModel? = draftDao.getBy(id)?.toModel()

    // Saving is an upsert by id: a lookup first decides whether to insert or update.
    override suspend fun save(draft: TimelineEntryModel) {
        if (draftDao.getBy(draft.id) == null) {
            draftDao.insert(draft.toDraftEntity())
        } else {
            draftDao.update(draft.toDraftEntity())
        }
    }

    override suspend fun delete(id: String) {
        // Deleting an unknown id does nothing.
        draftDao.getBy(id)?.also { draftDao.delete(it) }
    }
}
