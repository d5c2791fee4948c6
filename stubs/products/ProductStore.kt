// Stand-in for the billing SDK's product store (not served here): it holds the products synced
// into it by scope; no store is reachable, so a sync finds no purchase.
package products

import com.obrinex.inappbilling.ProductInfo

class ProductStore {
    val products = HashMap<String, List<ProductInfo>>()
}
