package com.pelravik.eattrash.tallalio.feature.nodeinfo

import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoMviModel.State

interface NodeInfoMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        /** Use the server typed as [value] (e.g. "http://localhost:8080") while signed out. */
        data class ChangeNode(
            val value: String,
        ) : Intent
    }

    data class State(
        val loading: Boolean = true,
        val info: NodeInfoModel? = null,
        val rules: List<RuleModel> = emptyList(),
        /** Only while signed out: an account stays on its own server. */
        val canChangeNode: Boolean = false,
        val nodeNameError: Boolean = false,
    )

    sealed interface Effect {
        data object Failure : Effect

        data object NodeChanged : Effect
    }
}
