// Stand-in for the billing SDK's product sync (not served here): the products are recorded in the
// store under their scope and the callback hears that nothing was purchased.
package products

import com.obrinex.inappbilling.ProductInfo

object ProductSyncer {
    @JvmStatic
    fun sync(
        store: ProductStore,
        scope: String,
        force: Boolean,
        products: List<ProductInfo>,
        onSynced: ((purchased: List<ProductInfo>) -> Unit)? = null
    ) {
        if (force || store.products[scope] != products) {
            store.products[scope] = products
        }
        onSynced?.invoke(emptyList())
    }
}
