package app.di

import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import definitions.BeanDefinition
import definitions.DefinitionIds
import definitions.DefinitionKind
import org.koin.core.module.Module
import dsl.DefinitionContext
import dsl.ModuleFactory
import instances.InstanceFactory
import instances.ScopedInstanceFactory
import kotlin.reflect.KClass
import app.dialog2.FullScreenLoadingDialog
import paywall2.MultiplanPaywallFragment
import multiplan02.Multiplan02Fragment
import multiplan03.Multiplan03Fragment
import app.paywall.multiplan04.Multiplan04Fragment
import multiplan05.Multiplan05Fragment
import app.paywall.offer01.Offer01PaywallFragment
import paywall.offer02.Offer02Fragment
import paywall.oneplan01.OnePlan01Fragment
import paywall.oneplan02.OnePlan02Fragment
import paywall.oneplan03.OnePlan03Fragment
import parameters.ParamsHolder
import paywall.PaywallFragment
import paywall.dialog.PaywallDialog
import paywall.dialog.PaywallDialog2
import qualifiers.ClassQualifier
import qualifiers.Qualifier
import scopes.ScopeContext

/**
 * The module is built by handing it to createModule. All registrations happen inside that single
 * call.
 */
val module: Module = ModuleFactory.create { createModule(it) }

// Registers the paywall helpers (scoped to PaywallsActivity) and the paywall fragment factories.
fun createModule(dslModule: Module) {
    // Every definition in this module is registered under this PaywallsActivity scope qualifier.
    // None are registered at the root.
    val createActivity: ClassQualifier<PaywallsActivity> = ClassQualifier(PaywallsActivity::class)
    // The context ties the scope qualifier to the module being filled. Each block below reads its
    // qualifier from it and saves into context.module.
    val context = DefinitionContext(createActivity, dslModule)
    val singleScopedDefinition = DefinitionKind.Scoped
    val factoryDefinition = DefinitionKind.Factory

    // Each block re-reads the qualifier from the context instead of reusing one value. That keeps
    // every definition on the same scope as the context.
    var qualifier: Qualifier = context.getQualifier()
    var function2: (ScopeContext, ParamsHolder) -> Any = { scope: ScopeContext, params: ParamsHolder ->
        provideFullScreenLoadingDialog(scope, params)
    }
    // No secondary types are bound, so this definition is found only through its primary class.
    var emptyList: List<KClass<*>> = kotlin.collections.emptyList()
    var beanDefinitionObject = BeanDefinition(
        qualifier,
        FullScreenLoadingDialog::class,
        null,
        function2,
        singleScopedDefinition,
        emptyList
    )
    // The id combines the primary type, no name qualifier, and the PaywallsActivity scope
    // qualifier. A lookup must build the same three parts to reach this mapping.
    var idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    // The dialogs pair DefinitionKind.Scoped with a ScopedInstanceFactory. The fragments below
    // pair Factory with a plain InstanceFactory. Changing one half without the other leaves the
    // kind and the factory disagreeing.
    var instanceFactory: ScopedInstanceFactory<Any> = ScopedInstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, instanceFactory)
    Pair(context.module, instanceFactory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        providePaywallDialog(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        PaywallDialog::class,
        null,
        function2,
        singleScopedDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    instanceFactory = ScopedInstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, instanceFactory)
    Pair(context.module, instanceFactory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        providePaywallDialog2(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        PaywallDialog2::class,
        null,
        function2,
        singleScopedDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    instanceFactory = ScopedInstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, instanceFactory)
    Pair(context.module, instanceFactory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        providePaywallFragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    // From here on the fragments use DefinitionKind.Factory, unlike the three dialogs above, which
    // use Scoped.
    beanDefinitionObject = BeanDefinition(
        qualifier,
        PaywallFragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    // Fragments get a plain InstanceFactory instead of a ScopedInstanceFactory. This matches the
    // Factory kind passed to their definitions.
    var factory: InstanceFactory<Any> = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideMultiplan02Fragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        Multiplan02Fragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideMultiplanPaywallFragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        MultiplanPaywallFragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideMultiplan04Fragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        Multiplan04Fragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideMultiplan05Fragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        Multiplan05Fragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideMultiplan03Fragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        Multiplan03Fragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideOnePlan03Fragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        OnePlan03Fragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideOnePlan02Fragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        OnePlan02Fragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideOnePlan01Fragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        OnePlan01Fragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideOffer01PaywallFragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        Offer01PaywallFragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    qualifier = context.getQualifier()
    function2 = { scope: ScopeContext, params: ParamsHolder ->
        provideOffer02Fragment(scope, params)
    }
    emptyList = kotlin.collections.emptyList()
    beanDefinitionObject = BeanDefinition(
        qualifier,
        Offer02Fragment::class,
        null,
        function2,
        factoryDefinition,
        emptyList
    )
    idForObject = DefinitionIds.idFor(beanDefinitionObject.getPrimaryType(), null, qualifier)
    factory = InstanceFactory(beanDefinitionObject)
    context.module.saveMapping(idForObject, factory)
    Pair(context.module, factory)

    // The PaywallsActivity qualifier is added to the module's scope set after all scoped and
    // factory mappings are saved.
    dslModule.getScopes().add(createActivity)
}
/**
 * Only the activity is read from the scope, with no qualifier and no parameters, and params is
 * ignored. The scope must therefore be able to supply an AppCompatActivity. The cast throws
 * ClassCastException if it returns anything else.
 */
private fun provideFullScreenLoadingDialog(scope: ScopeContext, params: ParamsHolder): FullScreenLoadingDialog =
    FullScreenLoadingDialog(scope.get(AppCompatActivity::class, null, null) as AppCompatActivity)
/**
 * PaywallDialog needs the same AppCompatActivity from the scope as the loading dialog. It fails
 * the same way if the scope cannot provide one.
 */
private fun providePaywallDialog(scope: ScopeContext, params: ParamsHolder): PaywallDialog =
    PaywallDialog(scope.get(AppCompatActivity::class, null, null) as AppCompatActivity)
/**
 * The fragment providers use no-argument constructors. Both scope and params are ignored, so
 * nothing passed at lookup reaches the fragment.
 */
private fun provideOnePlan02Fragment(scope: ScopeContext, params: ParamsHolder): OnePlan02Fragment = OnePlan02Fragment()
private fun provideOnePlan01Fragment(scope: ScopeContext, params: ParamsHolder): OnePlan01Fragment = OnePlan01Fragment()
private fun provideOffer01PaywallFragment(scope: ScopeContext, params: ParamsHolder): Offer01PaywallFragment = Offer01PaywallFragment()
private fun provideOffer02Fragment(scope: ScopeContext, params: ParamsHolder): Offer02Fragment = Offer02Fragment()
/**
 * PaywallDialog2 also takes the scope's AppCompatActivity and ignores params.
 */
private fun providePaywallDialog2(scope: ScopeContext, params: ParamsHolder): PaywallDialog2 =
    PaywallDialog2(scope.get(AppCompatActivity::class, null, null) as AppCompatActivity)
private fun providePaywallFragment(scope: ScopeContext, params: ParamsHolder): PaywallFragment = PaywallFragment()
private fun provideMultiplan02Fragment(scope: ScopeContext, params: ParamsHolder): Multiplan02Fragment = Multiplan02Fragment()
private fun provideMultiplanPaywallFragment(scope: ScopeContext, params: ParamsHolder): MultiplanPaywallFragment = MultiplanPaywallFragment()
private fun provideMultiplan04Fragment(scope: ScopeContext, params: ParamsHolder): Multiplan04Fragment = Multiplan04Fragment()
private fun provideMultiplan05Fragment(scope: ScopeContext, params: ParamsHolder): Multiplan05Fragment = Multiplan05Fragment()
private fun provideMultiplan03Fragment(scope: ScopeContext, params: ParamsHolder): Multiplan03Fragment = Multiplan03Fragment()
private fun provideOnePlan03Fragment(scope: ScopeContext, params: ParamsHolder): OnePlan03Fragment = OnePlan03Fragment()
