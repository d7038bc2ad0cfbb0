/*
 * Declares the app's dependency-injection component tree and the modules that connect each level.
 * SingletonC is the root: it holds data-layer bindings and is the parent of ActivityRetainedC and
 * ServiceC. ActivityRetainedC is the parent of ActivityC and ViewModelC, ActivityC of FragmentC
 * and ViewC, and FragmentC of ViewWithFragmentC. Each parent-child link comes from a builder
 * module that lists the child as a subcomponent and binds its Builder to Hilt's generic builder
 * type. Components also extend the injector interfaces of the activities and fragments they
 * populate, plus entry points that Hilt's runtime managers use to reach child builders.
 */
package com.cyvilix.batmanminiaturegame.app;

import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BatmanTabbedActivityBands_GeneratedInjector;
import com.cyvilix.batmanminiaturegame.bandbuilder.fragments.BatmanBandCreationAlreadySelectedEntitiesFragment_GeneratedInjector;
import com.cyvilix.batmanminiaturegame.bandbuilder.fragments.BatmanBandCreationEntitySelectionFragment_GeneratedInjector;
import com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels.BandBuilderMainActivityViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.bandbuilder.viewmodels.BandBuilderViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.cardviewer.BatmanFragmentCards_GeneratedInjector;
import com.cyvilix.batmanminiaturegame.cardviewer.BatmanTabbedActivityCards_GeneratedInjector;
import com.cyvilix.batmanminiaturegame.cardviewer.CardViewerViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.common.BMGActivity_GeneratedInjector;
import com.cyvilix.batmanminiaturegame.compendium.CompendiumActivityViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.games.viewmodels.GameViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.games.viewmodels.GamesMainActivityViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.games.viewmodels.GamesViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.main.MainActivity_GeneratedInjector;
import com.cyvilix.batmanminiaturegame.main.viewmodel.MainActivityViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.rules.RulesActivityViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.settings.SettingsViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.splash.SplashActivity_GeneratedInjector;
import com.cyvilix.batmanminiaturegame.splash.SplashViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.tabactivity.TabbedActivityViewModel_HiltModules;
import com.cyvilix.batmanminiaturegame.traitmodels.TraitModelsActivityViewModel_HiltModules;
import com.cyvilix.data.di.DataModule;
import com.cyvilix.data.di.DataProvidersModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
	/**
	 * Private constructor, so the class cannot be instantiated; it exists only to hold the nested
	 * component and module types.
	 */
	private App_HiltComponents() {
	}

	/**
	 * Component for views created inside a fragment; with no modules of its own it sees only
	 * bindings inherited from FragmentC and its ancestors.
	 */
	@Subcomponent
	public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent{
		/**
		 * Builder bound in ViewWithFragmentCBuilderModule so the view manager can create this
		 * component without naming its concrete type.
		 */
		@Subcomponent.Builder
		interface Builder extends ViewWithFragmentComponentBuilder {
		}
	}

	/**
	 * Fragment-level component that injects the three listed fragments and, through
	 * ViewWithFragmentCBuilderModule, becomes the parent of ViewWithFragmentC; its entry points
	 * expose the default view-model factories and the view-with-fragment builder.
	 */
	@Subcomponent(
			modules = ViewWithFragmentCBuilderModule.class
			)
	public abstract static class FragmentC implements BatmanBandCreationAlreadySelectedEntitiesFragment_GeneratedInjector, BatmanBandCreationEntitySelectionFragment_GeneratedInjector, BatmanFragmentCards_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent{
		@Subcomponent.Builder
		interface Builder extends FragmentComponentBuilder {
		}
	}

	/**
	 * Component for views attached directly to an activity; no modules, so it relies on
	 * ActivityC's bindings.
	 */
	@Subcomponent
	public abstract static class ViewC implements ViewComponent, GeneratedComponent{
		@Subcomponent.Builder
		interface Builder extends ViewComponentBuilder {
		}
	}

	/**
	 * Scope that outlives activity recreation on configuration change; each KeyModule adds one
	 * view model's key, and a view model whose KeyModule is missing from this list is not treated
	 * as Hilt-injected, so new view models must be added here and in ViewModelC.
	 */
	@Subcomponent(
			modules = {
					ActivityCBuilderModule.class,
					ViewModelCBuilderModule.class,
					BandBuilderMainActivityViewModel_HiltModules.KeyModule.class,
					BandBuilderViewModel_HiltModules.KeyModule.class,
					CardViewerViewModel_HiltModules.KeyModule.class,
					CompendiumActivityViewModel_HiltModules.KeyModule.class,
					GameViewModel_HiltModules.KeyModule.class,
					GamesMainActivityViewModel_HiltModules.KeyModule.class,
					GamesViewModel_HiltModules.KeyModule.class,
					HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
					MainActivityViewModel_HiltModules.KeyModule.class,
					RulesActivityViewModel_HiltModules.KeyModule.class,
					SettingsViewModel_HiltModules.KeyModule.class,
					SplashViewModel_HiltModules.KeyModule.class,
					TabbedActivityViewModel_HiltModules.KeyModule.class,
					TraitModelsActivityViewModel_HiltModules.KeyModule.class
			}
			)
	@ActivityRetainedScoped
	public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent{
		// Builder reached through the retained-component entry point on SingletonC.
		@Subcomponent.Builder
		interface Builder extends ActivityRetainedComponentBuilder {
		}
	}

	/**
	 * Activity-level component that injects the five listed activities; its builder modules make
	 * FragmentC and ViewC its children, and HiltWrapper_ActivityModule supplies activity bindings
	 * to everything below.
	 */
	@Subcomponent(
			modules = {
					FragmentCBuilderModule.class,
					ViewCBuilderModule.class,
					HiltWrapper_ActivityModule.class,
					HiltWrapper_DefaultViewModelFactories_ActivityModule.class
			}
			)
	public abstract static class ActivityC implements BatmanTabbedActivityBands_GeneratedInjector, BatmanTabbedActivityCards_GeneratedInjector, BMGActivity_GeneratedInjector, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent{
		// Builder obtained by ActivityComponentManager via the entry point ActivityRetainedC
		// implements.
		@Subcomponent.Builder
		interface Builder extends ActivityComponentBuilder {
		}
	}

	/**
	 * Component created for a view model; each BindsModule binds one view model into the map that
	 * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, so its entries must match
	 * the KeyModules listed on ActivityRetainedC.
	 */
	@Subcomponent(
			modules = {
					BandBuilderMainActivityViewModel_HiltModules.BindsModule.class,
					BandBuilderViewModel_HiltModules.BindsModule.class,
					CardViewerViewModel_HiltModules.BindsModule.class,
					CompendiumActivityViewModel_HiltModules.BindsModule.class,
					GameViewModel_HiltModules.BindsModule.class,
					GamesMainActivityViewModel_HiltModules.BindsModule.class,
					GamesViewModel_HiltModules.BindsModule.class,
					HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
					MainActivityViewModel_HiltModules.BindsModule.class,
					RulesActivityViewModel_HiltModules.BindsModule.class,
					SettingsViewModel_HiltModules.BindsModule.class,
					SplashViewModel_HiltModules.BindsModule.class,
					TabbedActivityViewModel_HiltModules.BindsModule.class,
					TraitModelsActivityViewModel_HiltModules.BindsModule.class
			}
			)
	public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent{
		// Builder the view-model factory uses to create this component for each requested view
		// model.
		@Subcomponent.Builder
		interface Builder extends ViewModelComponentBuilder {
		}
	}

	@Component(
			modules = {
					ActivityRetainedCBuilderModule.class,
					ServiceCBuilderModule.class,
					ApplicationContextModule.class,
					DataModule.class,
					DataProvidersModule.class,
					HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
			}
	)
	@Singleton
	public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent{
	}

	/**
	 * Component for services; with no modules and no service injectors it only inherits singleton
	 * bindings.
	 */
	@Subcomponent
	public abstract static class ServiceC implements ServiceComponent, GeneratedComponent{
		@Subcomponent.Builder
		interface Builder extends ServiceComponentBuilder {
		}
	}

	/**
	 * Installing this module in FragmentC declares ViewWithFragmentC as its child component.
	 */
	@Module(
			subcomponents = ViewWithFragmentC.class
	)
interface ViewWithFragmentCBuilderModule {
	/**
	 * Exposes the concrete builder as the generic type ViewComponentManager asks for.
	 */
	@Binds
	ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
}

	/**
	 * Installed in ActivityC, making FragmentC a child of the activity component.
	 */
	@Module(
			subcomponents = FragmentC.class
	)
interface FragmentCBuilderModule {
	/**
	 * Lets FragmentComponentManager obtain the fragment builder by its generic interface.
	 */
	@Binds
	FragmentComponentBuilder bind(FragmentC.Builder builder);
}

	/**
	 * Installed in ActivityC, making ViewC a child of the activity component.
	 */
	@Module(
			subcomponents = ViewC.class
	)
interface ViewCBuilderModule {
	/**
	 * Maps ViewC's builder to the generic view builder type.
	 */
	@Binds
	ViewComponentBuilder bind(ViewC.Builder builder);
}

	/**
	 * Installed in ActivityRetainedC, so each activity component is created from the retained
	 * component and shares its scope.
	 */
	@Module(
			subcomponents = ActivityC.class
	)
interface ActivityCBuilderModule {
	/**
	 * Lets ActivityComponentManager request the activity builder without knowing ActivityC.
	 */
	@Binds
	ActivityComponentBuilder bind(ActivityC.Builder builder);
}

	/**
	 * Installed in SingletonC, linking the retained component directly under the root.
	 */
	@Module(
			subcomponents = ActivityRetainedC.class
	)
interface ActivityRetainedCBuilderModule {
	/**
	 * Binds the retained builder to the generic type reached through SingletonC's entry point.
	 */
	@Binds
	ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
}

	/**
	 * Installed in SingletonC, so service components inherit application-wide bindings.
	 */
	@Module(
			subcomponents = ServiceC.class
	)
interface ServiceCBuilderModule {
	/**
	 * Lets ServiceComponentManager build ServiceC by its generic builder interface.
	 */
	@Binds
	ServiceComponentBuilder bind(ServiceC.Builder builder);
}

	/**
	 * Installed in ActivityRetainedC, so view-model components see retained-scope and singleton
	 * bindings.
	 */
	@Module(
			subcomponents = ViewModelC.class
	)
interface ViewModelCBuilderModule {
	/**
	 * Maps ViewModelC's builder to the type HiltViewModelFactory requests.
	 */
	@Binds
	ViewModelComponentBuilder bind(ViewModelC.Builder builder);
}

}
