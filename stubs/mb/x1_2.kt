// Stands in for kotlinx.coroutines' waiter marker: a party parked in a channel cell.
package mb

interface x1_2<T>
