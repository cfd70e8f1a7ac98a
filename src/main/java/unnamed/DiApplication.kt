package unnamed

typealias DiApplication = org.koin.core.Koin
