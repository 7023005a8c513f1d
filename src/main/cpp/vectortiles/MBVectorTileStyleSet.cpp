#include "vectortiles/MBVectorTileStyleSet.h"

#include <stdexcept>

#include <nlohmann/json.hpp>
#include <zip.h>

namespace renvinor {

    namespace {
        MBVectorTileStyleSet::Style ParseStyle(const std::string& name, const std::string& text) {
            nlohmann::json json = nlohmann::json::parse(text, nullptr, false);
            if (!json.is_object() || !json["minZoom"].is_number_integer() || !json["maxZoom"].is_number_integer()) {
                throw std::invalid_argument("style '" + name + "' is not a JSON object with integer minZoom and maxZoom");
            }
            MBVectorTileStyleSet::Style style;
            style.name = name;
            style.minZoom = json["minZoom"].get<int>();
            style.maxZoom = json["maxZoom"].get<int>();
            if (style.minZoom > style.maxZoom) {
                throw std::invalid_argument("style '" + name + "' has minZoom above maxZoom");
            }
            const nlohmann::json& params = json.contains("parameters") ? json["parameters"] : nlohmann::json::object();
            if (!params.is_object()) {
                throw std::invalid_argument("style '" + name + "' has parameters that are not a JSON object");
            }
            for (auto it = params.begin(); it != params.end(); ++it) {
                const nlohmann::json& value = it.value();
                if (value.is_boolean()) {
                    style.parameters[it.key()] = value.get<bool>();
                } else if (value.is_number_integer()) {
                    style.parameters[it.key()] = value.get<long long>();
                } else if (value.is_number_float()) {
                    style.parameters[it.key()] = value.get<double>();
                } else if (value.is_string()) {
                    style.parameters[it.key()] = value.get<std::string>();
                } else {
                    throw std::invalid_argument("style '" + name + "' has parameter '" + it.key() + "' of no known type");
                }
            }
            return style;
        }
    }

    MBVectorTileStyleSet::MBVectorTileStyleSet(const std::vector<unsigned char>& data) :
        _styles()
    {
        zip_error_t error;
        zip_error_init(&error);
        zip_source_t* source = zip_source_buffer_create(data.data(), data.size(), 0, &error);
        zip_t* archive = source ? zip_open_from_source(source, ZIP_RDONLY, &error) : nullptr;
        if (!archive) {
            if (source) {
                zip_source_free(source);
            }
            std::string message = std::string("style set is not a ZIP archive: ") + zip_error_strerror(&error);
            zip_error_fini(&error);
            throw std::invalid_argument(message);
        }
        zip_error_fini(&error);

        try {
            zip_int64_t count = zip_get_num_entries(archive, 0);
            for (zip_int64_t i = 0; i < count; i++) {
                zip_stat_t stat;
                if (zip_stat_index(archive, i, 0, &stat) != 0 || !(stat.valid & ZIP_STAT_NAME) || !(stat.valid & ZIP_STAT_SIZE)) {
                    throw std::invalid_argument("style set entry cannot be read");
                }
                std::string name = stat.name;
                if (!name.empty() && name.back() == '/') {
                    continue;
                }
                std::string text(stat.size, '\0');
                zip_file_t* file = zip_fopen_index(archive, i, 0);
                zip_int64_t read = file ? zip_fread(file, &text[0], stat.size) : -1;
                if (file) {
                    zip_fclose(file);
                }
                if (read != static_cast<zip_int64_t>(stat.size)) {
                    throw std::invalid_argument("style set entry '" + name + "' cannot be read");
                }
                const std::string suffix = ".json";
                if (name.size() > suffix.size() && name.compare(name.size() - suffix.size(), suffix.size(), suffix) == 0) {
                    name.erase(name.size() - suffix.size());
                }
                _styles.push_back(ParseStyle(name, text));
            }
        } catch (...) {
            zip_discard(archive);
            throw;
        }
        zip_discard(archive);

        if (_styles.empty()) {
            throw std::invalid_argument("style set holds no style");
        }
    }

    MBVectorTileStyleSet::~MBVectorTileStyleSet() {
    }

    const std::vector<MBVectorTileStyleSet::Style>& MBVectorTileStyleSet::getStyles() const {
        return _styles;
    }

    const char* MBVectorTileStyleSet::GetTypeName(const Value& value) {
        static const char* names[] = { "bool", "int", "float", "string" };
        return names[value.index()];
    }

}
