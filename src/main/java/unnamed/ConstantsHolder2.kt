/*
 * A subclass of ConstantsHolderBase that only its own class can instantiate.
 */
package unnamed

class ConstantsHolder2 private constructor() : ConstantsHolderBase()
