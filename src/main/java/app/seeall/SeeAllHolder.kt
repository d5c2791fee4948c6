package app.seeall

/**
 * Holds a single PlanIndexes value that cannot be reassigned after construction.
 */
class SeeAllHolder(val seeAllType: PlanIndexes)
