package com.pelravik.eattrash.tallalio.core.api.service

/** The server's collections; the program makes no call of it. */
interface CollectionService
