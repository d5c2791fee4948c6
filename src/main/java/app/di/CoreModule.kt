package app.di

import app.openad.AppOpenAdManager
import definition.BeanDefinition
import definition.DefinitionIds
import definition.DefinitionKind
import dsl.ModuleFactory
import extensions.androidContext
import instance.Definition
import parameters.ParamsHolder
import registry.RootContext
import scope.ScopeContext

val coreModule = ModuleFactory.create {
  // Registered in the root scope as a Singleton, so it is reachable without any activity scope.
  val bean = BeanDefinition(
    RootContext.rootScopeQualifier,
    AppOpenAdManager::class,
    null,
    { provideCoreHelper(this, it) },
    DefinitionKind.Singleton,
    emptyList()
  )
  val mapping = DefinitionIds.indexKey(bean.primaryType, null, RootContext.rootScopeQualifier)
  val instanceFactory = Definition(bean)
  saveMapping(mapping, instanceFactory)
  // The instance is queued for eager creation only when the module is flagged createdAtStart;
  // otherwise it is built on first request.
  if (createdAtStart) {
    eagerInstances.add(instanceFactory)
  }
  Pair(this, instanceFactory)
}

private fun provideCoreHelper(
  context: ScopeContext,
  params: ParamsHolder
): AppOpenAdManager {
  return AppOpenAdManager(context.androidContext())
}
