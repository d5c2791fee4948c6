package app.di

import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import org.koin.core.module.Module
import org.koin.dsl.module

// Declares an empty scope for IconChangerService.
val serviceModule: Module =
    module {
        // Nothing is declared here, so lookups in this scope fall back to root definitions.
        scope<IconChangerService> {
        }
    }
