package kotlinx.serialization

/** Stand-in for kotlinx.serialization's KSerializer: a type only (the library's cache types the tree uses are internal). */
interface KSerializer<T>
