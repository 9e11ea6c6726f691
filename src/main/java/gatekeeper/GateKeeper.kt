/*
 * Immutable name-to-boolean pair; the data class supplies value equality, hashing and copy.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean);
