package app.channels

/**
 * A party this project's own code parks in a cell; the library's waiters are mb.x1_2.
 */
interface Waiter
