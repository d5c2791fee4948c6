package app.seeall

/**
 * Holds a single SeeAllType value that cannot be reassigned after construction.
 */
class SeeAllHolder(val seeAllType: SeeAllType)
