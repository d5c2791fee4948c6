package billing

import com.android.billingclient.api.ProductDetails

/** The loaded details of [productId] among [products], or null when the store gave none for it. */
fun findProductDetails(productId: String, products: List<ProductDetails>): ProductDetails? =
    products.firstOrNull { it.productId == productId }
