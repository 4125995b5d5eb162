package com.calverex.smart.home.adv.api

import com.ai.ct.Tracer
import com.calverex.smart.home.adv.api.ui.HomeCardData

/**
 * Builds a string key from the card's type, style and content id, joined by underscores. cardId is
 * not part of it, so cards that differ only in cardId share one key.
 */
fun HomeCardData.key(): String {
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.mark()
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.mark()
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.mark()
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.markValue(0)
    Tracer.mark()
    Tracer.mark()
    Tracer.markValue(0)
    Tracer.markValue(0)
    // A null cardContentId becomes an empty segment, so the key still ends with an underscore. For
    // example, type A, style 1 and no content id give "A_1_", which also matches a card whose
    // content id is the empty string.
    return "${this.cardType}_${this.cardStyle}_${this.cardContentId ?: ""}"
}

/**
 * Uses the same fields as key with cardId put first, so cards that key treats as equal still
 * differ here when their cardIds differ.
 */
fun HomeCardData.key2(): String = "${this.cardId}_${this.cardType}_${this.cardStyle}_${this.cardContentId ?: ""}"
